/*
 * Enumerates six querier roles, each pairing a Chinese label with an Integer value from 0 to 5
 * that matches its declaration order. getContent and getValue return these two parts.
 */
package cn.evlarel.app.employee.constant;

import com.dodola.rocoo.Hack;

public enum QuerierRole {
	APPLICANT("主贷人", 0), APPLICANT_MATE("主贷人配偶", 1), RECOGNIZOR("担保人", 2), RECOGNIZOR_MATE(
			"担保人配偶", 3), COUNTER_GUARANTOR("反担保人", 4), COUNTER_GUARANTOR_MATE("反担保人配偶", 5);
	private String content;
	private Integer value;

	private QuerierRole(String content, Integer value) {
		this.content = content;
		this.value = value;
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	public String getContent() {
		return content;
	}

	public Integer getValue() {
		return value;
	}

}
