// Stand-in for Mojang's DataFixerUpper Codec: nothing is saved here, so a codec is only a name.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {
    };
}
