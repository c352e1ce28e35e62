/*
 * Declares a class with no members that implements IPostComment, so it fits wherever an
 * IPostComment is expected.
 */
package com.evvotec.app.hiclass.android.net.model

class PostProgressbar : IPostComment
