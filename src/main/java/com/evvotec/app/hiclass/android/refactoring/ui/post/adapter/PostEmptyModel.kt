/*
 * Declares the stateless singleton that is the only item `PostEmptyAdapter` can show.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post.adapter

object PostEmptyModel
