package com.evvotec.app.hiclass.android.ui.main

// 메인 홈 프래그먼트 태그값 출력
object TagInitializer : () -> String {
    /**
     * A fixed string, so renaming the fragment class does not change this tag.
     */
    override fun invoke(): String = "SectionMainHomeFragment"
}
