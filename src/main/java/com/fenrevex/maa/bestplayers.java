package com.fenrevex.maa;

// The bestplayers module: named only as a field type here.
public class bestplayers {
}
