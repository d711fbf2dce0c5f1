package com.selvivex.hagelapp.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.modernstorage.permissions.RequestAccess;
import com.google.modernstorage.permissions.StoragePermissions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.Pair;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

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
    public static final Pair<SharedFlow<Boolean>, ActivityResultLauncher<RequestAccess.Args>> registerRequestAccess(Fragment fragment) {
        BufferOverflow overflow = BufferOverflow.DROP_OLDEST;
        MutableSharedFlow<Boolean> accessFlow = SharedFlowKt.MutableSharedFlow(0, 1, overflow);
        SharedFlow<Boolean> hasAccess;
        hasAccess = FlowKt.asSharedFlow(accessFlow);
        ActivityResultLauncher<RequestAccess.Args> intentSenderLauncher = fragment.registerForActivityResult(new RequestAccess(),
                result -> emitAccessResult(accessFlow, (Boolean) result));
        return new Pair<>(hasAccess, intentSenderLauncher);
    }

    /**
     * The launcher result is cast to Boolean and forwarded as-is.
     */
    private static final void emitAccessResult(MutableSharedFlow<Boolean> hasAccessFlow, Boolean it) {
        hasAccessFlow.tryEmit(it);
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
            Fragment fragment,
            StoragePermissions.Action action,
            List<? extends StoragePermissions.FileType> types,
            StoragePermissions.CreatedBy createdBy,
            ActivityResultLauncher<RequestAccess.Args> permissionRequestLauncher,
            Function0 storageAction
                                                          ) {
        // On API 30 and above, all-files access skips the per-permission checks. Otherwise each
        // permission in the list is checked in order, and a non-zero result counts as not granted.
        // The first such permission launches the request and returns without running
        // storageAction. An empty permission list runs the action directly.
        Context context;
        context = fragment.requireContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            storageAction.invoke();
        } else {
            List permissions = StoragePermissions.Companion.getPermissions(action, types, createdBy);
            if (!permissions.isEmpty()) {
                for (String permission : (List<String>) permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        permissionRequestLauncher.launch(new RequestAccess.Args(action, types, createdBy));
                        return;
                    }
                }
            }
            storageAction.invoke();
        }
    }
}
