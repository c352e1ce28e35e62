package com.ti2.mvp.api.common.json;

/** Result carried inside a received SCF data message; same keys as JSResult. */
public class JSScfResult extends JSResult {
	@Override
	public String toString() {
		return "JSScfResult{" + "code=" + code + ", desc='" + desc + '\'' + '}';
	}
}
