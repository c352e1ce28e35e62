package com.evvotec.app.hiclass.android;

/**
 * Empty class used at build time to trigger the databinding annotation processor.
 */
public class DataBindingTriggerClass {}
