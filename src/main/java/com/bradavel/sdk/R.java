package com.bradavel.sdk;

public final class R {
}
