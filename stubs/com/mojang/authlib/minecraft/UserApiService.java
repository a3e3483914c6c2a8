package com.mojang.authlib.minecraft;

/** Stand-in for authlib's user API service. */
public interface UserApiService { }
