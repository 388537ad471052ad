/*
 * Three nullable image URLs for one picture, each null until assigned.
 */
package com.sellenix.hotel.bean

/** 大图浏览的一张图片 */
class ImageInfo {
    var bigImageUrl: String? = null
    var originUrl: String? = null
    var thumbnailUrl: String? = null
}
