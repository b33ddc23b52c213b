/*
 * Immutable record whose equality combines router position, target position, pull flag and
 * cross-dimension flag.
 */
package com.valtatia.chemicalrouterupgrade.logic;

import net.minecraft.core.BlockPos;

public record GasBeamKey(BlockPos routerPos, BlockPos targetPos, boolean isPull, boolean crossDimensionSender) {
}
