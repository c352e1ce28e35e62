/*
 * Provides a single stateless instance that implements IShareSelectMember.
 */
package com.evvotec.app.hiclass.android.refactoring.model

object SearchBoxModel : IShareSelectMember
