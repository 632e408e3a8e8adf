/*
 * Declares a class with no members, state or behavior of its own.
 */
package com.cynetor.migenteandroid.utils

class ImageCompressionUtil {
}
