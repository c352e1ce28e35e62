package com.ti.voip.media;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reports CPU usage as the mean of the last four samples, each taken from /proc/stat.
 */
class CPULoad {
  
  long total;
  long idle;
  float usage;
  float usages[];
  int usage_idx;

  public CPULoad() {
    total = 0;
    idle = 0;
    usage_idx = 0;
    usage = 0.0f;
    
    // This is a four-slot ring. The constructor's readUsage fills slot 0 with the since-boot
    // ratio, and getUsage always divides by 4, so early results include zero slots.
    usages = new float[4];
    for (int i = 0; i < usages.length; i++)
    {
        usages[i] = 0.0f;
    }

    readUsage();
  }
  
  public float getUsage() {
    readUsage();
    return (usages[0] + usages[1] + usages[2] + usages[3]) / 4.0f;
  }

  private void readUsage() {
    try {
      BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/stat")), 1000);
      String load = reader.readLine();
      reader.close();
      // First line of /proc/stat holds the aggregate CPU times; toks[5] is the idle time
      String[] toks = load.split(" ");
      
      long idle1 = Long.parseLong(toks[5]);
      long cpu1 = Long.parseLong(toks[2]) + Long.parseLong(toks[3]) + Long.parseLong(toks[4])
              + Long.parseLong(toks[6]) + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);
      // The index wraps before the write, so it stays within 0 to 3.
      if (usage_idx == usages.length)
      {
          usage_idx = 0;
      }
      // Only deltas since the last read count. For example, busy up 30 and idle up 70 gives 30%.
      // If both deltas are 0, no sample is written.
      if ((cpu1 - total) + (idle1 - idle) != 0)
      {
          usages[usage_idx++] = (float)(cpu1 - total) * 100.0f / (float)((cpu1 - total) + (idle1 - idle));
      }
      
      total = cpu1;
      idle = idle1;

    } catch (IOException ex) {
      // On IOException, no sample is written and the totals from the previous read are kept.
      ex.printStackTrace();
    }

  }

}
