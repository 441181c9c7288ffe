// Stand-in for the host runtime's byte buffer handed in by a script.
package com.konylabs.api.io;

public class RawBytes {
}
