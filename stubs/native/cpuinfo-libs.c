/* Stand-in for the maker's cpuinfo-libs: reads the CPU name from /proc/cpuinfo. */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <sys/utsname.h>

static char cpu_name[256];

static void read_cpu_name(void) {
  FILE *f = fopen("/proc/cpuinfo", "r");
  char line[512];
  cpu_name[0] = 0;
  if (f) {
    while (fgets(line, sizeof line, f)) {
      if (!strncmp(line, "model name", 10) || !strncmp(line, "Hardware", 8)) {
        char *v = strchr(line, ':');
        if (v) {
          v++;
          while (*v == ' ' || *v == '\t') v++;
          v[strcspn(v, "\n")] = 0;
          snprintf(cpu_name, sizeof cpu_name, "%s", v);
          break;
        }
      }
    }
    fclose(f);
  }
  if (!cpu_name[0]) {
    struct utsname u;
    if (!uname(&u)) snprintf(cpu_name, sizeof cpu_name, "%s", u.machine);
  }
}

JNIEXPORT void JNICALL
Java_com_ralterix_android_sysinfo_CpuDataNativeProvider_initLibrary(JNIEnv *env, jclass cls) {
  read_cpu_name();
}

JNIEXPORT jstring JNICALL
Java_com_ralterix_android_sysinfo_CpuDataNativeProvider_getCpuName(JNIEnv *env, jclass cls) {
  if (!cpu_name[0]) read_cpu_name();
  return (*env)->NewStringUTF(env, cpu_name);
}
