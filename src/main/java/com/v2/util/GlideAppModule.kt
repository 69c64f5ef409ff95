package com.v2.util

/**
 * Declares no members; all behaviour comes from the superclass.
 */
class GlideAppModule : e3.a_2()
