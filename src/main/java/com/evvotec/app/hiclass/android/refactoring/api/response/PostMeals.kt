/*
 * Renders PostMealMenu lists into HTML-markup strings, wrapping allergen items in an orange font
 * tag. makeDisplayMenu joins every item into one string separated by <br>, and makeDisplayMenus
 * gives one string per item. makeDisplayMenuForAppWidget keeps at most six items and adds a "+N"
 * count of the rest to the last one.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

/**
 * Both a null list and an empty list give an empty string.
 */
fun makeDisplayMenu(menu: List<PostMealMenu>?): String {
    if (menu == null) {
        return ""
    } else {
        val builder = StringBuilder()
        menu.forEachIndexed { index, it ->
            if (index > 0) {
                builder.append("<br>")
            }
            if (it.isAllergy == true) {
                builder.append("<font color=\"#ee813e\">")
            }
            builder.append(it.food)
            if (it.isAllergy == true) {
                builder.append("</font>")
            }
        }
        return builder.toString()
    }
}

/**
 * Unlike makeDisplayMenu, a null list gives null here rather than an empty result.
 */
fun makeDisplayMenus(menus: List<PostMealMenu>?): List<String>? {
    if (menus == null) {
        return null
    } else {
        val list = ArrayList<String>()
        menus.forEach {
            val builder = StringBuilder()
            if (it.isAllergy == true) {
                builder.append("<font color=\"#ee813e\">")
            }
            builder.append(it.food)
            if (it.isAllergy == true) {
                builder.append("</font>")
            }
            list.add(builder.toString())
        }
        return list
    }
}

fun makeDisplayMenuForAppWidget(menus: List<PostMealMenu>?, isDarkMode: Boolean?): List<String> {
    val list = ArrayList<String>()
    // getOrNull skips indexes past the end of the list, so short or null lists yield fewer than
    // six entries.
    for (i in 0 until 6) {
        menus?.getOrNull(i)?.let {
            val builder = StringBuilder()
            if (it.isAllergy == true) {
                builder.append("<font color=\"#ee813e\">")
            }
            builder.append(it.food)
            if (it.isAllergy == true) {
                builder.append("</font>")
            }
            list.add(builder.toString())
        }
    }

    // Append a "+N" counter for menu items beyond the first six
    val remainMenuSize = (menus?.size ?: 0) - 6
    // Example: nine items give six entries and remainMenuSize 3, so the sixth entry becomes its
    // dish plus a gray +3. A positive count means six entries already exist, so there is always a
    // last entry to change.
    if (remainMenuSize > 0) {
        list.getOrNull(list.size - 1)?.let { last ->
            val builder = StringBuilder(last)
            // A null isDarkMode is treated the same as light mode.
            builder.append(
                " <font color=\"${
                    if (isDarkMode == true) {
                        "#a0a0a0"
                    } else {
                        "#888888"
                    }
                }\">+$remainMenuSize</font>"
            )
            list.removeAt(list.size - 1)
            list.add(builder.toString())
        }
    }
    return list
}
