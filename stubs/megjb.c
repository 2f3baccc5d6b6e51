/* Stand-in for libmegjb.so, the billing SDK's native library that ZwApplication loads: it holds nothing. */
