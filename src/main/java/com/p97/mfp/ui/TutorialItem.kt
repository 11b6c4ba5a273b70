/*
 * Holds one tutorial page's title, subtitle, image resource and page index.
 */
package com.p97.mfp.ui

class TutorialItem(var title: String,var subtitle: String, var  imageviewId : Int,var index : Int)
