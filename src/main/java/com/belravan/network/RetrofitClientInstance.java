/*
 * Constructing it builds a Gson-converting Retrofit client on the base_url resource into a static
 * field; getRetrofitInstance returns null until then, and each later construction replaces the
 * shared client.
 */
package com.belravan.network;

import android.content.Context;

import com.belravan.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientInstance {
    private static Retrofit retrofit;

    public RetrofitClientInstance(Context context) {
        retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static Retrofit getRetrofitInstance() {
        return retrofit;
    }
}
