/*
 * Sorts contacts by the position of their role in Contact.Role, matching each contact's role
 * string against the constants' API names. For each pair, the comparator scans all constants
 * linearly for both contacts and compares their ordinals.
 */
package com.selvivex.hagelapp.data.model.remote;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

public final class ContactKt {
    // Orders contacts by the declaration order of their role.
    public static final List<Contact> orderContacts(List<Contact> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // sortedWith returns a new list and leaves the input unchanged. A list of zero or one
        // contact never reaches the comparator.
        return CollectionsKt.sortedWith(list, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                String role = ((Contact) first).getRole();
                Contact.Role[] roles = Contact.Role.values();
                int length = roles.length;
                Contact.Role firstRole = null;
                int index = 0;
                // Linear search for the first constant whose getApiName equals the contact's role.
                // Intrinsics.areEqual treats two nulls as equal, so a null role matches only a
                // constant whose API name is null.
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    Contact.Role candidate = roles[index];
                    if (Intrinsics.areEqual(candidate.getApiName(), role)) {
                        firstRole = candidate;
                        break;
                    }
                    index++;
                }
                if (firstRole != null) {
                    // Example: roles matching the constants at ordinals 2 and 0 give
                    // compareValues(2, 0), a positive result, so the first contact sorts after the
                    // second.
                    Integer valueOf = Integer.valueOf(firstRole.ordinal());
                    String otherRole = ((Contact) second).getRole();
                    Contact.Role[] otherRoles = Contact.Role.values();
                    int otherLength = otherRoles.length;
                    Contact.Role secondRole = null;
                    int otherIndex = 0;
                    while (true) {
                        if (otherIndex >= otherLength) {
                            break;
                        }
                        Contact.Role otherCandidate = otherRoles[otherIndex];
                        if (Intrinsics.areEqual(otherCandidate.getApiName(), otherRole)) {
                            secondRole = otherCandidate;
                            break;
                        }
                        otherIndex++;
                    }
                    if (secondRole != null) {
                        // Both ordinals are passed to compareValues. The second contact's role is looked
                        // up only after the first one was found.
                        return ComparisonsKt.compareValues(valueOf, Integer.valueOf(secondRole.ordinal()));
                    }
                    // A role with no matching constant makes the comparator throw
                    // NoSuchElementException, which aborts the whole sort.
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
        });
    }
}
