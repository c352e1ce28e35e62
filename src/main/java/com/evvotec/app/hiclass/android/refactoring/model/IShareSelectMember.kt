/*
 * Marker interface without members; implementers only need to name it.
 */
package com.evvotec.app.hiclass.android.refactoring.model

interface IShareSelectMember
