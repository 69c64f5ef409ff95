package mivetra.android_wis;

/**
 * The tracker keeps a field of this type; nothing in the app sets or calls it.
 */
interface TrackerCallback {
}
