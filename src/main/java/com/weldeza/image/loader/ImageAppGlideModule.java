package com.weldeza.image.loader;

import android.content.Context;

import java.io.InputStream;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import app.text.lookup.StringDecoder.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(context, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(glide, StringDecryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(registry, StringDecryptor.decrypt(""));
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }
}
