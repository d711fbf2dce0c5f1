/* Stand-in: consent SDK link, written from the app's calls: a text that opens a web address. */
package com.cyvazo.consentsdk.data

class DisplayLink(val text: ConsentText, val url: String?)
