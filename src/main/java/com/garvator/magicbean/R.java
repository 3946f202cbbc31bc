package com.garvator.magicbean;

public final class R {
}
