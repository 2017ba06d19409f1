/*
 * Bundles a promotion's counts, reward multipliers, timing values, link and title into one
 * immutable data class with generated equals, copy and toString.
 */
package com.weldeza.bridge.coin

import androidx.annotation.Keep

/**
 * Keep stops minifiers from removing or renaming this class and its fields.
 */
@Keep
data class SignPromotionBean(
    val total: Int,
    val today: String,
    val quota: Int,
    val count: Int,
    val completed: Int,
    val incentContents: ArrayList<IncentContentsItemBean>,
    val done: Int,
    val nextDate: Int,
    val hvcMultiple: Int,
    val type: Int,
    val title: String,
    val url: String,
    val doubleRewards: Double,
    val showInterval: Long,
    val doubleContent: String,
    val interval: Long,
    val showRewards: Boolean,
    val location: Int,
    val serverTime: Long,
    val id: Int
)
