package com.elrino.view;

/**
 * Marks the activity that holds the main tab navigation.
 */
public interface MainNavigationListener {
}
