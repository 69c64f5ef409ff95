/*
 * Empty AppGlideModule subclass that adds no Glide settings of its own.
 */
package com.v2.util

import com.bumptech.glide.module.AppGlideModule

class GlideAppModule : AppGlideModule()
