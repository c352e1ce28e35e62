package com.evvotec.app.hiclass.android.ui.chat.room

import android.os.Parcelable

/**
 * Callback handed to [ChatRoomMainFragment.newInstance]; it travels in the fragment's arguments
 * under [ChatRoomMainFragment.FRAGMENT_CALLBACK], so it must be Parcelable.
 */
interface FragmentCallback : Parcelable
