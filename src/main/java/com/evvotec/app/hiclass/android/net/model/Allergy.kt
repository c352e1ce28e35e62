/*
 * Nineteen allergens, each tying together a display label, a drawable icon and a string code.
 */
package com.evvotec.app.hiclass.android.net.model

import androidx.annotation.DrawableRes
import com.evvotec.app.hiclass.android.R

/**
 * code equals ordinal plus one, as a string: EGG has ordinal 0 and code "1", and PINENUT has
 * ordinal 18 and code "19". Each text begins with that same number and a period.
 */
enum class Allergy(val text: String, @DrawableRes val resId: Int, val code: String) {
    /**
     * The embedded \n splits this label over two lines; CLAM's label does the same.
     */
    EGG("1.달걀\n(난류)", R.drawable.ic_allergy_egg, "1"),
    MILK("2.우유", R.drawable.ic_allergy_milk, "2"),
    BUCKWHEAT("3.메밀", R.drawable.ic_allergy_buckwheat, "3"),
    PEANUT("4.땅콩", R.drawable.ic_allergy_peanut, "4"),
    SOYBEAN("5.대두", R.drawable.ic_allergy_soybean, "5"),
    WHEAT("6.밀", R.drawable.ic_allergy_wheat, "6"),
    MACKEREL("7.고등어", R.drawable.ic_allergy_mackerel, "7"),
    CRAB("8.게", R.drawable.ic_allergy_crab, "8"),
    SHRIMP("9.새우", R.drawable.ic_allergy_shrimp, "9"),
    PORK("10.돼지고기", R.drawable.ic_allergy_pork, "10"),
    PEACH("11.복숭아", R.drawable.ic_allergy_peach, "11"),
    TOMATO("12.토마토", R.drawable.ic_allergy_tomato, "12"),
    SFACID("13.아황산류", R.drawable.ic_allergy_sfacid, "13"),
    WALNUT("14.호두", R.drawable.ic_allergy_walnut, "14"),
    CHICKEN("15.닭고기", R.drawable.ic_allergy_chicken, "15"),
    BEEF("16.소고기", R.drawable.ic_allergy_beef, "16"),
    CALAMARI("17.오징어", R.drawable.ic_allergy_calamari, "17"),
    CLAM("18.조개류\n(굴,전복,홍합 포함)", R.drawable.ic_allergy_clam, "18"),
    PINENUT("19.잣", R.drawable.ic_allergy_pinenut, "19")
}
