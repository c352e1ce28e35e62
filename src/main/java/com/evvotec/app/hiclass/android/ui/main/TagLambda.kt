/*
 * A private function that returns the fixed tag string MainActivity.
 */
package com.evvotec.app.hiclass.android.ui.main

private val TAG = { "MainActivity" }
