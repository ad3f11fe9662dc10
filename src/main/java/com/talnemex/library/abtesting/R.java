package com.talnemex.library.abtesting;

public final class R {
  private R() {
  }
}
