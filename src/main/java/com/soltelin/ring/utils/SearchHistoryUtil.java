/*
 * Keeps a most-recent-first list of at most 20 search terms in MMKV storage, joined into one
 * string with a comma after each term. The storage key starts with the current user identity, so
 * each identity keeps its own history. saveSearchHistory reads the stored string, drops any
 * duplicate of the new term, puts the term first, trims the list and writes it back;
 * getSearchHistory splits the string into a list again.
 */
package com.soltelin.ring.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchHistoryUtil {

	private final static String SEARCH_HISTORY_NAME = "llj_history";

	/**
	 * 保存搜索历史
	 *
	 * @param search 搜索内容
	 */
	public static void saveSearchHistory(String search) {
		if (TextUtils.isEmpty(search)) {
			//搜索内容为空则不保存
			return;
		}
		String longHistory = MMKVUtils.getString(getSEARCH_HISTORY_KEY(), "");
		// An empty store splits into a single empty string, so the list is never empty here;
		// String.split also drops trailing empty strings, so the comma written after each term
		// adds no empty entry.
		String[] tmpHistory = longHistory.split(",");
		List<String> arrayList = new ArrayList<>(Arrays.asList(tmpHistory));
		if (arrayList.size() > 0) {
			int i;
			for (i = 0; i < arrayList.size(); i++) {
				if (search.equals(arrayList.get(i))) {
					arrayList.remove(i);
					//如果存在相同记录，则删除，再统一插入
					break;
				}
			}

			// Example: the stored string "a,b," with the search "b" becomes [a] after the removal
			// and then [b, a]; with an empty store, the list becomes [b, ""] and is saved as
			// "b,,", which reads back as [b].
			arrayList.add(0, search);
			// Only one term is added per call, so removing a single entry is enough to keep the
			// list at 20.
			if (arrayList.size() > 20) {
				//超出 20个则删除最后一个 元素
				arrayList.remove(arrayList.size() - 1);
			}
			StringBuilder longString = new StringBuilder();
			for (i = 0; i < arrayList.size(); i++) {
				longString.append(arrayList.get(i) + ",");
			}
			MMKVUtils.put(getSEARCH_HISTORY_KEY(), longString.toString());
		} else {
			MMKVUtils.put(getSEARCH_HISTORY_KEY(), search + ",");
		}
	}

	/**
	 * 获取搜索历史
	 */

	public static List<String> getSearchHistory() {
		String longhistory = MMKVUtils.getString(getSEARCH_HISTORY_KEY(), "");
		String[] tmpHistory = longhistory.split(",");
		List<String> arrayList = new ArrayList<>(Arrays.asList(tmpHistory));
		if (arrayList.size() == 1 && arrayList.get(0).equals("")) {
			//由于初始化的字符串长度为1 ，所以如果长度是1，且内容为空，则清空
			arrayList.clear();
		}
		return arrayList;
	}

	/**
	 * 清除所有搜索历史
	 */
	public static void ClearnAllSearchHistory() {
		MMKVUtils.remove(getSEARCH_HISTORY_KEY());
	}

	public static String getSEARCH_HISTORY_KEY() {
		// The identity number is joined to the name, so identity 2 gives "2llj_history"; changing
		// the identity switches to a different history.
		return SettingUtils.getUserIdent() + SEARCH_HISTORY_NAME;
	}

}
