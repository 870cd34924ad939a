/*
 * Turns a content, document or file Uri into a filesystem path, or copies a Uri's bytes into
 * app-private storage and returns the copy's path. getPath picks a strategy from the Uri's scheme
 * and authority, and most branches end in queryDataColumn, which reads the "_data" column from a
 * content query. copyUriToFile does not use getPath: it uses getFileName only as a guard, takes
 * the stored name from the provider's display name, and relies on closeQuietly to release its
 * streams. Every method is static and none keeps state between calls.
 */
package app.support;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FilePathResolver {

    /**
     * Returns the "_data" value of the first row that the query yields, or null when the resolver
     * gives no cursor or the cursor has no rows. With a null selection the first row of the whole
     * Uri is used.
     */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String result;
        String[] projection = new String[]{"_data"};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the provider has no "_data" column; the
                // finally block still closes the cursor before the exception leaves the method.
                int columnIndex = cursor.getColumnIndexOrThrow("_data");
                result = cursor.getString(columnIndex);
            } else {
                result = null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Returns the text after the last '/' in the Uri path: "/a/b.jpg" gives "b.jpg", "/a/" gives
     * an empty string, and a path with no '/' gives null.
     */
    public static String getFileName(Uri uri) {
        String fileName;
        if (uri == null) {
            return null;
        }
        String path = uri.getPath();
        int lastIndexOf = path.lastIndexOf('/');
        if (lastIndexOf != -1) {
            fileName = path.substring(lastIndexOf + 1);
        } else {
            fileName = null;
        }
        return fileName;
    }

    /**
     * Returns null when the Uri's path has no usable last segment or the metadata query gives no
     * cursor; otherwise it writes the stream to a fixed subfolder of getFilesDir() under the
     * provider's display name and returns that file's absolute path.
     */
    public static String copyUriToFile(Context ctx, Uri uri) {
        String originalName = getFileName(uri);
        // TextUtils.isEmpty treats null and "" alike, so both a missing slash and a trailing slash
        // in the path end at the final return null.
        if (!TextUtils.isEmpty(originalName)) {
            File localFile = new File(ctx.getFilesDir().getAbsolutePath() + File.separator + originalName);
            if (!localFile.exists()) {
                localFile.mkdirs();
            }
            // The display name read here, not the Uri path segment, becomes the name of the output
            // file.
            Cursor returnCursor = ctx.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, null, null, null);
            if (returnCursor == null) {
                return null;
            }
            String name;
            String size;
            try {
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                returnCursor.moveToFirst();
                name = returnCursor.getString(nameIndex);
                // keep only the last path segment so a provider's name cannot point outside the folder
                if (name != null) {
                    name = new File(name).getName();
                }
                size = Long.toString(returnCursor.getLong(sizeIndex));
            } finally {
                returnCursor.close();
            }
            // mkdir creates only this one level, which is enough because getFilesDir() already
            // exists.
            File outputDir = new File(ctx.getFilesDir()+"/Reelbox");
      if (!outputDir.exists()){
         outputDir.mkdir();
      }
            File outputFile = new File(ctx.getFilesDir()+"/Reelbox/"+name);
            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                inputStream = ctx.getContentResolver().openInputStream(uri);
                outputStream = new FileOutputStream(outputFile);
                int read = 0;
                // Bytes are copied 1024 at a time until read returns -1; a 3000-byte stream takes
                // three reads of 1024, 1024 and 952 bytes.
                int maxBufferSize = 1 * 1024;
                byte[] bytesBuffer = new byte[maxBufferSize];
                while ((read = inputStream.read(bytesBuffer)) != -1) {
                    outputStream.write(bytesBuffer, 0, read);
                }
                // Closing here lets a failed flush reach the catch below; the closeQuietly calls
                // in finally release the streams when an exception happens before this point.
                inputStream.close();
                outputStream.close();
            } catch (Exception e) {
                // Copy failures are only logged and not rethrown, so control still reaches the
                // return of the output path.
                Log.e("Exception", String.valueOf(e.getMessage()));
            } finally {
                closeQuietly(inputStream);
                closeQuietly(outputStream);
            }
            return outputFile.getAbsolutePath();
        }
        return null;
    }
    /**
     * Closes a non-null stream and discards any IOException, so the cleanup in finally cannot
     * replace an exception that is already propagating.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
    /**
     * Returns null for any Uri that no branch below matches, including documents from other
     * authorities and schemes other than content and file.
     */
    public static String getPath(Context context, Uri uri) {
        String path = null;
        String[] split;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // A document id such as "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg",
            // and the second part is appended to the external storage root. Other volumes
            // fall through to null.
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String docId = DocumentsContract.getDocumentId(uri);
                split = docId.split(":");
                String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // The document id is parsed as a long and appended to the public downloads Uri; an
                // id that is not numeric makes Long.parseLong throw, and that exception leaves
                // this method.
                path = queryDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(DocumentsContract.getDocumentId(uri))), null, null);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // An id such as "image:42" selects the images collection and queries the row whose
                // _id is "42"; video and audio work the same way.
                split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // Any prefix other than image, video or audio leaves contentUri null, so no query
                // runs and the result stays null.
                if (contentUri != null) {
                    path = queryDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For this authority the last path segment is returned as the path, with no query.
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                path = uri.getLastPathSegment();
            } else {
                path = queryDataColumn(context, uri, null, null);
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file Uri already carries the path, so it is returned as is.
            path = uri.getPath();
        }
        return path;
    }
}
