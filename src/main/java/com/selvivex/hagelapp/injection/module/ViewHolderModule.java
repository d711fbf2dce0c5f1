/*
 * An empty class that declares no members or bindings.
 */
package com.selvivex.hagelapp.injection.module;

public class ViewHolderModule {



}
