package com.selvivex.hagelapp.data.model.remote;

import j8.k_2;

import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.t_2;

import p4.a_2;

public final class ContactKt {
    // Orders contacts by the declaration order of their role.
    public static final List<Contact> orderContacts(List<Contact> list) {
        k_2.j(list, "<this>");
        // Each comparison finds both roles by a linear scan of Contact.Role.values(), and the
        // first API-name match wins.
        return t_2.x0(list, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                String role = ((Contact) first).getRole();
                Contact.Role[] roles = Contact.Role.values();
                int length = roles.length;
                Contact.Role firstRole = null;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    Contact.Role candidate = roles[index];
                    if (k_2.d(candidate.getApiName(), role)) {
                        firstRole = candidate;
                        break;
                    }
                    index++;
                }
                // If either contact's role matches no Role API name, compare throws
                // NoSuchElementException and the whole sort fails with it.
                if (firstRole != null) {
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
                        if (k_2.d(otherCandidate.getApiName(), otherRole)) {
                            secondRole = otherCandidate;
                            break;
                        }
                        otherIndex++;
                    }
                    if (secondRole != null) {
                        // Both ordinals are passed to a_2.i. The second contact's role is looked
                        // up only after the first one was found.
                        return a_2.i(valueOf, Integer.valueOf(secondRole.ordinal()));
                    }
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
        });
    }
}
