/*
 * Enumerates two constants, READ and READ_AND_WRITE, with ordinals 0 and 1 in declaration order.
 */
package com.google.modernstorage.permissions;

public enum StoragePermissions$Action {
    READ,
    READ_AND_WRITE
}
