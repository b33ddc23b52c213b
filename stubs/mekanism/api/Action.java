// Stand-in for Mekanism's Action: whether a handler call really moves chemical or only tries.
package mekanism.api;

public enum Action {
    EXECUTE,
    SIMULATE
}
