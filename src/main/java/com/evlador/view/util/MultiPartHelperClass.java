package com.evlador.view.util;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the multipart part that carries a photo file for the upload calls.
 */
public class MultiPartHelperClass {

    public static MultipartBody.Part getMultipartData(File file, String partName) {
        return MultipartBody.Part.createFormData(partName, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }
}
