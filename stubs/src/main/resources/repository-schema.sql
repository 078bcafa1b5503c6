-- Stands in for the host's repository server: the tables and views that the jobs read.

-- ===== usage part (001_com) =====

-- ===== reports part (002_reports) =====
