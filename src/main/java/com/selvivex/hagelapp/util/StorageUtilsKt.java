package com.selvivex.hagelapp.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.s0_2;

import c.b_2;

import com.google.modernstorage.permissions.StoragePermissions$Action;
import com.google.modernstorage.permissions.StoragePermissions$CreatedBy;
import com.google.modernstorage.permissions.StoragePermissions$FileType;

import j.f_2;

import java.util.ArrayList;
import java.util.List;

import k8.a_2;

import kotlin.Pair;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.l_2;
import kotlinx.coroutines.flow.n_2;
import kotlinx.coroutines.flow.q_2;
import kotlinx.coroutines.flow.s_2;

/**
 * Register permission request, get [Flow] of if permission was granted.
 *
 * This will install an [ActivityResultLauncher] to the containing [Fragment] and return
 * a [Pair] of the flow and the launcher.
 *
 */
public final class StorageUtilsKt {
    /**
     * As the AndroidX activity-result API requires, call this while the fragment is being created,
     * before it is started. Each launcher result is written to accessFlow, and the returned flow
     * is built from that same accessFlow.
     */
    public static final Pair<q_2, b_2> registerRequestAccess(c0_2 fragment) {
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        s_2 accessFlow = h_2.a();
        n_2 hasAccess;
        hasAccess = new n_2(accessFlow);
        b_2 intentSenderLauncher = fragment.registerForActivityResult(new s0_2(1),
                result -> emitAccessResult(accessFlow, (Boolean) result));
        return new Pair<>(hasAccess, intentSenderLauncher);
    }

    /**
     * The launcher result is cast to Boolean and forwarded as-is.
     */
    private static final void emitAccessResult(l_2 hasAccessFlow, Boolean it) {
        hasAccessFlow.a(it);
    }


    /**
     * Request permission if it was not granted.
     *
     * This function checks if permission was granted and if so runs a provided [storageAction],
     * otherwise it launches the permission request.
     *
     * @param fragment the fragment requesting access
     * @param action Indicate whether permission to read or write storage is requested
     * @param types List(each element is from [StoragePermissions.FileType]) of types of files to read/write
     * @param createdBy whether the files were created by this app or by other apps
     * @param permissionRequestLauncher launcher used to request missing permissions
     * @param storageAction action to run when access is available
     */
    public static final void requestPermissionIfNotGranted(
            c0_2 fragment,
            StoragePermissions$Action action,
            List<? extends StoragePermissions$FileType> types,
            StoragePermissions$CreatedBy createdBy,
            b_2 permissionRequestLauncher,
            a_2 storageAction
                                                          ) {
        // On API 30 and above, all-files access skips the per-permission checks. Otherwise each
        // permission in the list is checked in order, and a non-zero result counts as not granted.
        // The first such permission launches the request and returns without running
        // storageAction. An empty permission list runs the action directly.
        Context context;
        context = fragment.requireContext();
        if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
            storageAction.invoke();
        } else {
            ArrayList permissions = com.google.gson.internal.b_2.c(action, types, createdBy);
            if (!permissions.isEmpty()) {
                for (String permission : (ArrayList<String>) permissions) {
                    if (f_2.i(context, permission) != 0) {
                        permissionRequestLauncher.a(new l6.a_2(action, types, createdBy));
                        return;
                    }
                }
            }
            storageAction.invoke();
        }
    }
}
