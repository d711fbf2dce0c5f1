/* Stand-in: consent SDK service, written from the app's calls: the consents a service needs (its name, which the app passes, is not kept: nothing reads it). */
package com.cyvazo.consentsdk.data

class Service(name: String, val requiredConsentKeys: Array<String>)
