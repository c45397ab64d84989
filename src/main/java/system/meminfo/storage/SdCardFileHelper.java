package system.meminfo.storage;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;

/** Deletes a file on the removable card (sdcard1) through the storage access granted as a tree Uri. */
public final class SdCardFileHelper {
    private SdCardFileHelper() {
    }

    public static boolean deleteFile(File file, Uri treeUri, Context context) {
        try {
            String path = file.getPath();
            String relative = path.substring(path.indexOf("sdcard1") + "sdcard1".length() + 1);
            String treeId = DocumentsContract.getTreeDocumentId(treeUri);
            String documentId = treeId.endsWith(":") ? treeId + relative : treeId + "/" + relative;
            Uri document = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
            return DocumentsContract.deleteDocument(context.getContentResolver(), document);
        } catch (Exception e) {
            return false;
        }
    }
}
