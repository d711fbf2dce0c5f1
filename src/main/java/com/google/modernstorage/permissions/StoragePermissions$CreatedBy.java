/*
 * Enumerates two constants, Self and AllApps, with ordinals 0 and 1 in declaration order.
 */
package com.google.modernstorage.permissions;

public enum StoragePermissions$CreatedBy {
    Self,
    AllApps
}
