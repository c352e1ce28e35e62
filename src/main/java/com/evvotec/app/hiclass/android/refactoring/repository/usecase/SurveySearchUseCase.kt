/*
 * Declares a class that only keeps an injected NewClassRepository and has no members.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.usecase

import com.evvotec.app.hiclass.android.refactoring.repository.NewClassRepository

class SurveySearchUseCase(
    private val repository: NewClassRepository,
)
