/*
 * Wraps a SAX attribute set and treats its "style" attribute as a list of key:value entries that
 * can be read, merged, changed and removed. Nothing is cached: styleList re-parses the current
 * style string on every access and keeps only color, font-size and background-color entries. The
 * merge and remove methods rebuild a string from those entries and write it back through setValue,
 * so those writes keep only the three keys. The one exception is changeValue, which keeps entries
 * with any key.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.attrs

import com.evvotec.app.hiclass.android.ui.common.editor.EditorLog
import com.evvotec.app.hiclass.android.ui.common.editor.TagConstants
import org.xml.sax.Attributes
import org.xml.sax.helpers.AttributesImpl

class HiclassStyleAttributes(protected val attrs: Attributes = AttributesImpl()) :
    AttributesImpl(attrs) {
    /**
     * toString yields "key:value;", so joining entries with no separator rebuilds a style string,
     * e.g. "color:red;font-size:12px;".
     */
    data class StyleAttribute(val attrKey: String, var attrValue: String) {
      override fun toString(): String =
          "$attrKey:$attrValue;"
    }

    /**
     * Adds each incoming entry whose key is not already present and leaves existing values
     * untouched. Each addition re-reads styleList, so later entries see the earlier ones.
     */
    fun mergeNotContains(attribute: HiclassStyleAttributes): HiclassStyleAttributes {
      for (style in attribute.styleList) {
        if (!containsAttribute(style.attrKey)) {
          setValue("style", mergeStyleString(style))
        } else {
          EditorLog.i("mergeNotContains 이미 있어요.")
        }
      }
      return this
    }

    /**
     * Overwrites keys already present and appends the rest. A key that appears twice fails
     * containsAttribute, so it is appended again rather than changed.
     */
    fun merge(attribute: HiclassStyleAttributes): HiclassStyleAttributes {
      for (style in attribute.styleList) {
        if (containsAttribute(style.attrKey)) {
          EditorLog.i("이미 적용된 inline style $style")
          setValue("style", changeValue(style.attrKey, style.attrValue))
        } else {
          EditorLog.i("적용안된 inline style $style")
          setValue("style", mergeStyleString(style))
        }
      }
      return this
    }

    fun merge(style: TagConstants.Span.SpanStyle): HiclassStyleAttributes {
      if (containsAttribute(style.attrKey)) {
        EditorLog.i("이미 적용된 inline style $style")
        setValue("style", changeValue(style.attrKey, style.attrValue))
      } else {
        EditorLog.i("적용안된 inline style $style")
        // The span style is converted to a StyleAttribute because mergeStyleString takes only that
        // type.
        setValue("style", mergeStyleString(style.toStyleAttributes()))
      }
      return this
    }

    // True only when exactly one style entry has this key
    fun containsAttribute(key: String): Boolean {
      return styleList.singleOrNull { style ->
        style.attrKey == key
      } != null
    }

    /**
     * Values are compared after styleList has stripped spaces, so "12 px" in the string matches
     * "12px".
     */
    fun containsAttributeWithValue(key: String, value: String): Boolean {
      return styleList.singleOrNull { style ->
        style.attrKey == key && style.attrValue == value
      } != null
    }

    /**
     * Stops at the first entry whose key is present. The first flag means the key was found and
     * the second means the value matched too. For example, [color:red] against "color:blue;" gives
     * (true, false).
     */
    fun containsAttribute(style: List<StyleAttribute>): Pair<Boolean, Boolean> {
      for (inlineStyle in style) {
        if (containsAttribute(inlineStyle.attrKey)) {
          return true to containsAttributeWithValue(
              inlineStyle.attrKey, inlineStyle.attrValue
          )
        }
      }
      return false to false
    }

    val classAttr: String
      get() {
        // Checking the index first matters because SAX getValue(qName) returns null for a missing
        // name, which would break the non-null String.
        return if (getIndex("class") == -1) {
          ""
        } else {
          getValue("class")
        }
      }

    val src: String
      get() {
        return if (getIndex("src") == -1) {
          ""
        } else {
          getValue("src")
        }
      }


    /**
     * Returns true when no filtered entry remains. For example, style "color:red;" with key
     * "color" writes "" and returns true.
     */
    fun removeValue(key: String): Boolean {
      var collection = arrayListOf<StyleAttribute>()
      for (index in 0 until length) {
        if (getQName(index) != "style") continue
        val node = getValue(index)
        if (node.isNullOrEmpty()) continue
        node.trim().split(";").map { line ->
          line.trim().replace(" ", "")
        }.filter { style ->
          style.isNotEmpty()
        }.filter { style ->
          style.startsWith("color")
              || style.startsWith("font-size")
              || style.startsWith("background-color")
        }.map { s ->
          val keyValuePair = s.split(":")
          // A filtered entry without a colon, such as "color", makes keyValuePair[1] throw.
          StyleAttribute(keyValuePair[0], keyValuePair[1])
        }.let { addList ->
          collection.addAll(addList)
        }
      }
      val iterator = collection.iterator()
      var targetAttr: StyleAttribute? = null
      // The loop does not stop at a match, so the last entry with the key is the one removed.
      while (iterator.hasNext()) {
        val node = iterator.next()
        if (node.attrKey == key) {
          targetAttr = node
        }
      }
      targetAttr?.let {
        // Data class equality compares both key and value, so the first entry equal to the target
        // is removed.
        collection.remove(it)
      }
      EditorLog.i("removeValue ${collection.joinToString("")}")
      setValue("style", collection.joinToString(""))
      return collection.isEmpty()
    }


    /**
     * Collects entries from the style attribute only, as a class or src value is no style entry,
     * keeping those starting with color, font-size or background-color. Spaces are stripped, so
     * "font-size: 12 px" becomes "font-size:12px".
     */
    @JvmName("getStyleListFn") fun getStyleList() = styleList
    val styleList: List<StyleAttribute>
      get() {
      var collection = arrayListOf<StyleAttribute>()
      for (index in 0 until length) {
        if (getQName(index) != "style") continue
        val node = getValue(index)
        if (node.isNullOrEmpty()) continue
        node.trim().split(";").map { line ->
          line.trim().replace(" ", "")
        }.filter { style ->
          style.isNotEmpty()
        }.filter { style ->
          style.startsWith("color")
              || style.startsWith("font-size")
              || style.startsWith("background-color")
        }.map { s ->
          val keyValuePair = s.split(":")
          StyleAttribute(keyValuePair[0], keyValuePair[1])
        }.let { addList ->
          collection.addAll(addList)
        }
      }
      return collection
    }


    /**
     * An absent attribute is added with an empty namespace, qName and local name both set to key,
     * and type "string". An existing one is replaced in place by index.
     */
    fun setValue(key: String, value: String) {
      var idx = getIndex(key)
      if (idx == -1) {
        try {
          addAttribute("", key, key, "string", value)
        } catch (aorb: ArrayIndexOutOfBoundsException) {
          throw aorb
        }
      } else {
        setValue(idx, value)
      }
    }

    /**
     * Reads only the style attribute, since the result replaces it: a class or src value is no
     * style entry. Unlike styleList, keeps entries with any key. Each non-empty entry must hold a
     * colon, or reading the value part throws.
     */
    fun changeValue(key: String, newValue: String): String {
      var collection = arrayListOf<StyleAttribute>()
      for (index in 0 until length) {
        if (getQName(index) != "style") continue
        val node = getValue(index)
        if (node.isNullOrEmpty()) continue
        node.trim().split(";").map { line ->
          line.trim().replace(" ", "")
        }.filter { style ->
          style.isNotEmpty()
        }.map { s ->
          val keyValuePair = s.split(":")
          // For example, "color:red;font-size:12px;" with changeValue("color", "blue") gives
          // "color:blue;font-size:12px;".
          if(keyValuePair[0] == key) {
            StyleAttribute(keyValuePair[0],newValue)
          } else {
            StyleAttribute(keyValuePair[0],keyValuePair[1])
          }
        }.let { addList ->
          collection.addAll(addList)
        }
      }
      return collection.joinToString("")
    }

    fun onlyAttributeString(): String {
      return styleList.joinToString(separator = "", postfix = "")
    }

    /**
     * Only builds the string and the caller writes it. A background-color entry goes last and any
     * other goes first, so font-size:12px added to [color:red] gives "font-size:12px;color:red;".
     */
    fun mergeStyleString(addStyle: StyleAttribute): String {
      return when(addStyle.attrKey) {
        "background-color" -> styleList.joinToString(separator = "", postfix = "$addStyle")
        else -> styleList.joinToString(separator = "", prefix = "$addStyle")
      }
    }

    fun toStyleString(): String {
      // With no entries this still yields style="".
      return styleList.joinToString(separator = "", prefix = "style=\"", postfix = "\"")
    }
}
