/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package com.evvotec.app.hiclass.android.net.model

interface IPostComment {
}
