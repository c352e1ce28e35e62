/*
 * Declares an empty service interface that has no endpoint methods.
 */
package com.evvotec.app.hiclass.android.refactoring.api.service

interface AdApiService
