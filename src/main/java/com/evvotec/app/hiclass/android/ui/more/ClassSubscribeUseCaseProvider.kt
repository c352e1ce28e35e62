/*
 * Supplies a GetClassSubscribeUseCase on demand by resolving it from the Koin root scope. The
 * provider is itself a zero-argument function, so callers can hold it and invoke it whenever the
 * use case is needed.
 */
package com.evvotec.app.hiclass.android.ui.more

import android.content.ComponentCallbacks
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetClassSubscribeUseCase
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ClassSubscribeUseCaseProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier? = null,
  private val parameters: (() -> ParametersHolder)? = null
) : () -> GetClassSubscribeUseCase {

    override fun invoke(): GetClassSubscribeUseCase {
      // Each call goes through the root scope, not an Android-scoped one, passing the optional
      // qualifier and parameter factory unchanged.
      return callbacks.getKoin().scopeRegistry.rootScope.get(GetClassSubscribeUseCase::class, qualifier, parameters)
    }
  }
