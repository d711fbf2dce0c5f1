/* Stand-in: consent SDK service, written from the app's calls: a service and the consents it needs. */
package com.cyvazo.consentsdk.data

class Service(val name: String, val requiredConsentKeys: Array<String>)
