/*
 * Holds one address record as flat strings, as the field comments describe: the road-name and
 * lot-number forms of the address, their parts such as province, district and postal code, and the
 * codes and management numbers that identify the road and the building.
 */
package com.evvotec.app.hiclass.android.net.model

/**
 * Every property is a nullable String that defaults to an empty string. A value left out at
 * construction reads as empty, but an explicit null still passes through, so readers should check
 * for both.
 */
data class Juso (
    /**
     * 상세건물명
     */
    val detBdNmList : String? = "",

    /**
     * 영문주소
     */
    val engAddr : String? = "",

    /**
     * 도로명코드
     */
    val rn : String? = "",

    /**
     * 읍면동명
     */
    val emdNm : String? = "",

    /**
     * 우편번호
     */
    val zipNo : String? = "",

    /**
     * 도로명주소 참고항목
     */
    val roadAddrPart2 : String? = "",

    /**
     * 읍면동일련번호
     */
    val emdNo : String? = "",

    /**
     * 시군구명
     */
    val sggNm : String? = "",

    /**
     * 지번기본주소
     */
    val jibunAddr : String? = "",

    /**
     * 시도명
     */
    val siNm : String? = "",

    /**
     * 도로명주소(참고항목 제외)
     */
    val roadAddrPart1 : String? = "",

    /**
     * 건물명
     */
    val bdNm : String? = "",

    /**
     * 행정구역코드
     */
    val admCd : String? = "",

    /**
     * 지하여부
     */
    val udrtYn : String? = "",

    /**
     * 지번본번(번지)
     */
    val lnbrMnnm : String? = "",

    /**
     * 도로명주소
     */
    val roadAddr : String? = "",

    /**
     * 지번부번(호)
     */
    val lnbrSlno : String? = "",

    /**
     * 건물본번
     */
    val buldMnnm : String? = "",

    /**
     * 건물종류
     */
    val bdKdcd : String? = "",

    /**
     * 법정리명
     */
    val liNm : String? = "",

    /**
     * 도로명관리번호
     */
    val rnMgtSn : String? = "",

    /**
     * 산여부
     */
    val mtYn : String? = "",

    /**
     * 건물관리번호
     */
    val bdMgtSn : String? = "",

    /**
     * 건물부번
     */
    val buldSlno : String? = ""
)
