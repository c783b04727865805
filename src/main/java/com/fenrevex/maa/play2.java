package com.fenrevex.maa;

// The play2 module: named only as a field type here.
public class play2 {
}
