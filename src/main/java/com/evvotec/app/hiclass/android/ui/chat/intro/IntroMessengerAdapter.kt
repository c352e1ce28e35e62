/*
 * Feeds a ViewPager one inflated intro page per drawable resource id in resourceArray. Each page
 * gets a guide text chosen by its position and an image taken from the array. The last page
 * instead shows a start button wired to the supplied callback and uses a different image view.
 * Pages are added to the container when instantiated and removed when destroyed. isViewFromObject
 * matches by identity because the page view itself is returned as the key.
 */
package com.evvotec.app.hiclass.android.ui.chat.intro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ui.load
import java.util.ArrayList

class IntroMessengerAdapter(val resourceArray: ArrayList<Int>, val context: Context, val onClickListener: onClickIntroMessengerButton) : PagerAdapter() {
    override fun isViewFromObject(view: View, objects: Any): Boolean {
        return view == objects
    }

    override fun getCount(): Int {
        return resourceArray.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        if (context != null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.layout_intro_pager, container, false)
            val button = view.findViewById<Button>(R.id.btnChatIntro)!!
            // The last index counts as the start page; with three ids that is position 2.
            if (position == resourceArray.size - 1) {
                button.visibility = View.VISIBLE
                button.setOnClickListener {
                    onClickListener.onClick()
                }
            } else {
                // INVISIBLE rather than GONE keeps the button's space, so page layouts stay the
                // same size.
                button.visibility = View.INVISIBLE
            }

            val txtMsg = view.findViewById<TextView>(R.id.txtGuideMsg)!!
            // Only positions 0 and 1 get their own text; every later position reuses the third
            // text.
            txtMsg.text = when (position) {
                0 -> context.getText(R.string.chat_guide_001)
                1 -> context.getText(R.string.chat_guide_002)
                else -> context.getText(R.string.chat_guide_003)
            }


            val imgStartExplain = view.findViewById<ImageView>(R.id.imgChatIntro03)!!
            val imgExplain = view.findViewById<ImageView>(R.id.imgChatIntro)!!
            // The last page loads its image into imgStartExplain and hides imgExplain; all other
            // pages do the reverse.
            if (position == resourceArray.size - 1) {
                imgStartExplain.visibility = View.VISIBLE
                imgExplain.visibility = View.GONE

                imgStartExplain.load(resourceArray[position], false, true)
            } else {
                imgStartExplain.visibility = View.GONE
                imgExplain.visibility = View.VISIBLE

                imgExplain.load(resourceArray[position])
            }
            container.addView(view)
            return view
        }

        return super.instantiateItem(container, position)
    }

    /**
     * Assumes the container is a ViewPager; the cast throws for any other ViewGroup.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }
}
