package com.fenrevex.maa;

// The shop module: named only as a field type here.
public class shop {
}
